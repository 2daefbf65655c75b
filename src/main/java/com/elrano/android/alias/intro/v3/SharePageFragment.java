/*
 * Intro page that turns a button in the inherited view into a share button. The button is
 * transparent on creation, fades in through animateIn and is reset by animateOut. A tap opens the
 * system share chooser with a plain-text message.
 */
package com.elrano.android.alias.intro.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ShareCompat;

import com.elrano.android.alias.R;
import com.elrano.android.alias.intro.IntroPageFragment;

public class SharePageFragment extends IntroPageFragment {
    private Button shareBtn;

    @Override
    protected void animateIn() {
        super.animateIn();
        if (shareBtn != null) shareBtn.animate().alpha(1).setStartDelay(400).start();
    }

    @Override
    protected void animateOut() {
        super.animateOut();
        if (shareBtn != null) {
            shareBtn.animate().cancel();
            shareBtn.setAlpha(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // There is no onCreateView override here, so the view the base class inflates must contain
        // a button with the id button.
        shareBtn = view.findViewById(R.id.button);

        shareBtn.setText(getString(R.string.share));
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is a fixed first line, a blank line, then the alias_ios string
                // resource.
                String description = "Вышел Алиас для iPhone \n\n";
                description += getString(R.string.alias_ios);

                // startChooser always shows the chooser under the given title instead of going
                // straight to a default app.
                ShareCompat.IntentBuilder.from(getActivity()).setType("text/plain").setChooserTitle("Рассказать о новом приложении").setText(description).startChooser();
            }
        });
        // Keeps the button hidden until animateIn fades it in after 400 ms.
        animateOut();
    }
}
