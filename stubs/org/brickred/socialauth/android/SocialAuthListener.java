// Stand-in for the SocialAuth Android sign-in library, which no registry serves: only the members
// this app calls. Receives the outcome of a call such as SocialAuthAdapter.updateStatus.
package org.brickred.socialauth.android;

public interface SocialAuthListener<T> {

	void onExecute(String provider, T t);

	void onError(SocialAuthError e);
}
