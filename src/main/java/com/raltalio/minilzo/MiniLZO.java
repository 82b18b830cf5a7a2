package com.raltalio.minilzo;

/**
 * 主类
 * @see MiniLZO#init()
 */
public class MiniLZO {
    static {
        // The native library must be loaded before init() or any native method is called, so this
        // runs once when the class is first used.
        System.loadLibrary("minilzo_java");
        // Runs once per class load, before compress or decompress can be reached.
        init();
    }
    /**
     * 初始化库
     */
    private static native void init();

    /**
     * 压缩
     * @param origin 原始数据缓冲区
     * @return 压缩后字节数组
     */
    public static native byte[] compress(byte[] origin);

    /**
     * 解压
     * @param compressed 压缩后的数据
     * @return 解压后的数据
     */
    public static native byte[] decompress(byte[] compressed);

}
