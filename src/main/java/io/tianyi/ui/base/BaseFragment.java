/*
 * Fragment base that inflates the ViewBinding given as its second generic argument through
 * reflection. Once the activity is created, it gets the ViewModel class from the first argument,
 * scoped to this fragment, then runs initView, initEvent and initData in that order. It also hides
 * the keyboard whenever the fragment pauses.
 */
package io.tianyi.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.ui.utils.ImmerBarUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<A extends ViewModel, B extends ViewBinding> extends Fragment {

	protected A mViewModel;
	/**
	 * Index 0 is the ViewModel class and index 1 the binding class. Both are read from the direct
	 * superclass's type arguments.
	 */
	private final Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
	protected B mViewBinding;


	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		try {
			mViewBinding = (B) ((Class) types[1]).getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, container, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mViewBinding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set only here, after the view is created, so mViewModel is still null inside
		// onCreateView.
		mViewModel = new ViewModelProvider(this).get((Class<A>) types[0]);
		initView(savedInstanceState);
		initEvent();
		initData();
	}

	public void setState(View view,int res){
		if (res!=0){view.setBackgroundResource(res);}
		// Unlike Base2Fragment, this applies the title offset as padding rather than height.
		ImmerBarUtils.setTitlePadding(getActivity(), view);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Exceptions from hiding the keyboard are ignored so the pause always completes.
		try{
			KeyboardUtil.hideKeyboard(getActivity());
		}catch (Exception e){

		}
	}

	protected abstract void initView(@Nullable Bundle savedInstanceState);
	protected abstract void initEvent();
	protected abstract void initData();


}
