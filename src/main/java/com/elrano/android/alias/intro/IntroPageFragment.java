package com.elrano.android.alias.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrano.android.alias.R;

/**
 * One intro page: a title, a description and an image, given as resource ids by getArgsBundle.
 * IntroFragment calls animateIn when the page becomes visible and animateOut when it leaves.
 */
public class IntroPageFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESC = "desc";
    private static final String ARG_IMAGE = "image";

    private ImageView image;

    public static Bundle getArgsBundle(int title, int desc, int image) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, title);
        args.putInt(ARG_DESC, desc);
        args.putInt(ARG_IMAGE, image);
        return args;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intro_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        ((TextView) view.findViewById(android.R.id.title)).setText(args.getInt(ARG_TITLE));
        ((TextView) view.findViewById(R.id.desc)).setText(args.getInt(ARG_DESC));
        image = view.findViewById(R.id.image);
        image.setImageResource(args.getInt(ARG_IMAGE));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The page's button shows only when a page gives it something to do (SharePageFragment
        // sets its listener in onViewCreated); plain pages hide it.
        View button = getView().findViewById(R.id.button);
        if (button != null) {
            button.setVisibility(button.hasOnClickListeners() ? View.VISIBLE : View.GONE);
        }
    }

    protected void animateIn() {
        if (image != null) {
            image.animate().alpha(1).scaleX(1).scaleY(1).setDuration(300).start();
        }
    }

    protected void animateOut() {
        if (image != null) {
            image.animate().cancel();
            image.setAlpha(0f);
            image.setScaleX(0.8f);
            image.setScaleY(0.8f);
        }
    }
}
