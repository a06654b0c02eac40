/*
 * Fragment base whose setState optionally sets a background (0 skips it) and applies
 * ImmerBarUtils' title height to the given view.
 */
package io.tianyi.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.tianyi.ui.utils.ImmerBarUtils;

public abstract class Base2Fragment extends Fragment {

	public void setState(View view,int res){
		if (res!=0){view.setBackgroundResource(res);}
		ImmerBarUtils.setTitleHeight(getActivity(),view);
	}
}
