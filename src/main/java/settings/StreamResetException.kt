package settings

import java.io.IOException

/**
 * Signals that a stream was reset.
 *
 * @property errorCode The error code of the reset.
 */
class StreamResetException : IOException {
    val errorCode: ErrorCode

    /**
     * The message repeats the error code after "stream was reset: ".
     */
    constructor(errorCode: ErrorCode) : super("stream was reset: $errorCode") {
        this.errorCode = errorCode
    }
}
