package com.cyvidex.selectpic.exception;

/**
 * Reported through OnSelectPicCallback.onError when no gallery app could be opened.
 */
public class OpenAlbumException extends Exception {

    /**
     * The error raised while starting the gallery is kept as the cause.
     */
    public OpenAlbumException(Throwable cause) {
        super(cause);
    }
}
