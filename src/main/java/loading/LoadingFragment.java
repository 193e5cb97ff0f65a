package loading;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The loading area of the service-change screens: a spinner, with the line's number under it
 * when one is given. The step number says which screen of the flow shows it.
 */
public class LoadingFragment extends Fragment {
    public static LoadingFragment newInstance(int step) {
        return newInstance(step, null);
    }

    public static LoadingFragment newInstance(int step, String ctn) {
        LoadingFragment fragment = new LoadingFragment();
        Bundle args = new Bundle();
        args.putInt("step", step);
        args.putString("ctn", ctn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        progressBar.setVisibility(View.GONE);
        layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        String ctn = getArguments() == null ? null : getArguments().getString("ctn");
        if (ctn != null) {
            TextView ctnView = new TextView(inflater.getContext());
            ctnView.setText(ctn);
            layout.addView(ctnView);
        }
        return layout;
    }
}
