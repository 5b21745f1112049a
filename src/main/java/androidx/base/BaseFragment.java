/*
 * Inflates getLayoutId without attaching it to the container, then calls initViews from
 * onViewCreated, once the view exists. onAttach casts the context to Activity and keeps it as
 * mActivity.
 */
package androidx.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** A fragment that shows getLayoutId and sets up its views in initViews. */
public abstract class BaseFragment extends Fragment {
    public Activity mActivity;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * Goes through requireView, so calling it before the view is created or after it is destroyed
     * throws.
     */
    public <T extends View> T findViewById(int id) {
        return requireView().findViewById(id);
    }
}
