// Stand-in for the SocialAuth Android sign-in library, which no registry serves: only the members
// this app calls. The error handed to the listeners.
package org.brickred.socialauth.android;

public class SocialAuthError extends Exception {

	public SocialAuthError(String message) {
		super(message);
	}
}
