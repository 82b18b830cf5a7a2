/*
 * Checked exception for compression errors, with the four usual Exception constructors passing the
 * message and cause straight to the superclass.
 */
package com.raltalio.minilzo;

/**
 * 压缩异常
 *
 */
public class MinilzoException  extends Exception{

    public MinilzoException() {
        super();
    }
    public MinilzoException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
    public MinilzoException(String detailMessage) {
        super(detailMessage);
    }
    public MinilzoException(Throwable throwable) {
        super(throwable);
    }

}
