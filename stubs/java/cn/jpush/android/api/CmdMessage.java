// Stand-in for JPush's CmdMessage: a command result, only logged by the app.
package cn.jpush.android.api;

public class CmdMessage {
    @Override
    public String toString() {
        return "CmdMessage{}";
    }
}
