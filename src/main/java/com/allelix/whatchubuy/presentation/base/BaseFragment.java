/*
 * Base fragment that binds views with ButterKnife once its view exists and unbinds them when the
 * view is torn down. It also forwards error display to a host BaseActivity. If the host is not a
 * BaseActivity, or getActivity() returns null because the fragment is detached, showError and
 * showFragmentError do nothing and getErrorMessage throws.
 */
package com.allelix.whatchubuy.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    public void showError(int errorCode) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showError(errorCode);
        }
    }

    protected int getErrorMessage(int errorCode) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return ((BaseActivity) activity).getErrorMessage(errorCode);
        } else {
            throw new IllegalArgumentException("Cannot map error type " + errorCode);
        }
    }

    protected void showFragmentError(int messageId) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showErrorSnackbar(messageId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses that override onViewCreated must call super here, or unbinder stays null and
        // onDestroyView throws.
        unbinder = ButterKnife.bind(this, view);
    }

}
