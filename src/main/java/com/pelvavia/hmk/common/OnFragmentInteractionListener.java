/*
 * Declares a single callback that hands a Uri to its implementer.
 */
package com.pelvavia.hmk.common;

import android.net.Uri;

public interface OnFragmentInteractionListener {

    public void onFragmentInteraction(Uri uri);
}
