// Stand-in for OkGo 3.x's Progress: the downloaded share (0..1) and the total size in bytes.
package com.lzy.okgo.model;

public class Progress {
    public float fraction;
    public long totalSize;
}
