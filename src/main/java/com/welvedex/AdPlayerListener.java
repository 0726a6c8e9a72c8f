/*
 * Callbacks an ad player uses to report completion, errors and readiness.
 */
package com.welvedex;

public interface AdPlayerListener {
	public abstract void onComplete();

	public abstract void onError();

	public abstract void onPrepared();

}
