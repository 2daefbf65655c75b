/*
 * Intro page with a gift button on top of the base page behaviour. The button starts transparent
 * and fades in with animateIn. animateOut resets it. A tap shows a confirmation toast and hides
 * the button.
 */
package com.elrano.android.alias.intro.v3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrano.android.alias.R;
import com.elrano.android.alias.intro.IntroPageFragment;

public class DictionaryGiftFragment extends IntroPageFragment {
    /**
     * Null until onViewCreated looks it up, which is why both animation hooks check it first.
     */
    private Button getGiftBtn;

    @Override
    protected void animateIn() {
        super.animateIn();
        if (getGiftBtn != null) getGiftBtn.animate().alpha(1).setStartDelay(400).start();
    }

    @Override
    protected void animateOut() {
        super.animateOut();
        if (getGiftBtn != null) {
            // Cancelling first stops a running fade from raising the alpha again after it is set
            // to zero.
            getGiftBtn.animate().cancel();
            getGiftBtn.setAlpha(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.intro_dictionary_gift_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getGiftBtn = view.findViewById(R.id.get_a_dictionary);
        getGiftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), R.string.dict_added, Toast.LENGTH_LONG).show();
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift, while taking it out of reach for further taps.
                getGiftBtn.setVisibility(View.INVISIBLE);
            }
        });
        // Sets the button to full transparency so it only appears through animateIn's delayed
        // fade.
        animateOut();
    }
}
