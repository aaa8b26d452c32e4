// Stand-in for the SocialAuth Android sign-in library, which no registry serves: only the members
// this app calls. Receives the outcome of a sign-in started by SocialAuthAdapter.
package org.brickred.socialauth.android;

import android.os.Bundle;

public interface DialogListener {

	void onComplete(Bundle values);

	void onError(SocialAuthError error);

	void onCancel();

	void onBack();
}
