/*
 * Unchecked exception that either wraps another exception or carries a plain message.
 */
package garvolor.jtwitter;

public class TwitterException extends RuntimeException {
	
	/**
	 * Package-private, so only code in this package can wrap a cause.
	 */
	TwitterException(Exception cause){
		super(cause);
	}

	public TwitterException(String message) {
		super(message);
	}

}
