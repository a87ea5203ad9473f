// Stand-in for UMeng share's SnsPlatform: one entry of the share board, by its shown word.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mShowWord;
}
