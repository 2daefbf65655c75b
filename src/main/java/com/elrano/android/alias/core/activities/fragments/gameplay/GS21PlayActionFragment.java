/*
 * Runs one team's turn of a word-guessing round. A cover card is flung away or double-tapped to
 * start a countdown. Each word card is then answered by a fling or drag, where upward movement
 * counts as guessed and any other as skipped, or by the arrow and tip handlers. Each answer sets
 * the current Result, plays a sound and flies a duplicate card away; when that flight ends, the
 * +/- counters update and the next word is drawn and added, still unanswered, to the current
 * action's results. The countdown drives the progress bar and the action-bar counter, is cancelled
 * in onStop and resumed from timeLeft in onStart, and on expiry closes the last word and hands
 * control back to gameplay. The roundStarted, roundEnded and animationAction flags decide which
 * touches and handlers take effect.
 */
package com.elrano.android.alias.core.activities.fragments.gameplay;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GestureDetectorCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.AApplication;
import com.elrano.android.alias.core.OnDoubleTapGesureDetectorListener;
import com.elrano.android.alias.core.OnFlingGesureDetectorListener;
import com.elrano.android.alias.core.activities.ABaseActivity;
import com.elrano.android.alias.core.activities.fragments.dialogs.PartyAliasDialog;
import com.elrano.android.alias.core.io.model.Prop;
import com.elrano.android.alias.core.model.entities.Result;
import com.elrano.android.alias.core.model.entities.Team;
import com.elrano.android.alias.core.views.CountdownLabelView;
import com.elrano.android.alias.core.views.Rotate3dAnimation;

import java.util.Map;
import java.util.Random;

/**
 * Acts as the gesture listener for the word card itself, so onDown, onFling and onScroll below
 * receive the card's touches through userAnswerGestureDetector.
 */
public class GS21PlayActionFragment extends GSBaseFragment implements
        GestureDetector.OnGestureListener {

    private static final String LOG_TAG = "GS21PlayActionFragment";


    /**
     * Running totals of guessed and skipped words, shown as "+n" and "-n"; they only grow and are
     * never reset here.
     */
    int done =0, failed =0;

    TextView doneTip;
    TextView skipTip;
    TextView timerText;
    TextView doneCount;
    TextView failedCount;


    MenuItem abTimeText;
    /**
     * lastResult is the Result that was current before the latest draw; currentResult is the word
     * on screen, with -1 until it is answered or the time runs out.
     */
    Result lastResult;
    Result currentResult;
    TextView word;
    TextView wordFake;
    View card;
    View coverCard;
    View fakeCard;
    View hand;
    ViewGroup fakeStack;
    ProgressBar progressBar;
    TextView timerView;
    CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown, refreshed on every tick so onStart can resume a stopped
     * round from where it was.
     */
    long timeLeft;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to Firebase Analytics under the name "gs2" each time the fragment
        // resumes.
        FirebaseAnalytics.getInstance(getActivity()).setCurrentScreen(getActivity(), "gs2", "gs2");
    }
    private GestureDetectorCompat userAnswerGestureDetector;
    private GestureDetectorCompat startRoundGestureDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Uses two separate detectors: one reads answers on the word card, the other reads the
        // start gesture on the cover card through coverFlingDetector.
        this.userAnswerGestureDetector = new GestureDetectorCompat(getActivity(), this);
        this.startRoundGestureDetector = new GestureDetectorCompat(getActivity(), coverFlingDetector);
        setHasOptionsMenu(true);
        // The three players are created once per fragment and released in onDestroy.
        mediaPlayerCorrect = MediaPlayer.create(getContext(),R.raw.correct);
        mediaPlayerWrong = MediaPlayer.create(getContext(),R.raw.wrong);
        mediaPlayerCountDown = MediaPlayer.create(getContext(),R.raw.raw_coundown);
    }

    public void playSound(MediaPlayer mp){
        // Calling start on a player that is already playing would just continue it, so it is
        // rewound first; rapid answers therefore replay the sound from the beginning.
        if(mp.isPlaying()){
            mp.seekTo(0);
        }
        mp.start();

    }

    @Override
    public void onStart() {
        super.onStart();

        if(timeLeft == -1){
            // Example: a 60-second round gives (60 + 1) * 1000 = 61000 ms.
            timeLeft = (getGame().getRoundDuration() + 1) * 1000;
        }
        // Restarts the countdown only for a round in progress; onStop cancelled the old timer, and
        // timeLeft holds the time that was left.
        if(roundStarted && !roundEnded) {
            ((AApplication)getActivity().getApplication()).logEvent("GAME","gameAction");
            Log.i(LOG_TAG, "onStart. start timer from " + timeLeft );
            startTimer(timeLeft);
        }

    }



    public void afterViews() {
        Log.i("test","after views " + this.getId());
        // Progress is measured in ten-thousandths of the round, matching the scale used in onTick.
        progressBar.setMax(10 * 1000);

        // The word card answers through cardSwipeDetector, while the cover card only reacts to the
        // start gesture.
        card.setOnTouchListener(cardSwipeDetector);
        coverCard.setOnTouchListener(coverCardTouchListener);

        getView().findViewById(R.id.endRound).setVisibility(View.GONE);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(String.format(getString(R.string.game_round_team),
                getGame().getCurrentRoundNumber()+"", getGame().getCurrentAction().getTeam().getDisplayName()));

        // In party mode, picks one random task from the string array, shows it in a dialog and
        // also keeps it visible on the screen.
        if(gameplay.getGame().isPartyAlias()) {
            String[] tasks = getResources().getStringArray(R.array.party_alias_tasks);
            String task =tasks[(new Random()).nextInt(tasks.length)];
            PartyAliasDialog.newInstance(task).show(getChildFragmentManager(), "dialog");
            ((TextView)getView().findViewById(R.id.party_alias_task)).setText(task);
        }

        Log.i("test","GAME LOADED " + getGame());

        // Draws the first word before any answer so that currentResult is never null once the
        // round starts.
        getNewWord();
        forceFakeStackAnimation();
        forceGuideAnimation(-1);

        // The bottom ad is inserted only when the remote-config flag is on; its unload callback is
        // kept in adUnload.
        if(FirebaseRemoteConfig.getInstance().getBoolean(AApplication.AD_GS2_BOTTOM)){
            ViewGroup adView = (ViewGroup)LayoutInflater.from(getActivity()).inflate(R.layout.ad_view, null);
            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            ((ViewGroup)getView().findViewById(R.id.ad_place)).addView(adView, 0, lp);
            adUnload = ABaseActivity.manageAdAtContainer(getActivity(), adView, "small", 2).unloadCallback;
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Loops a hand hint: after 1 s it fades in, moves right and grows, then after 0.5 s fades out
     * while sliding vertically by 2*px*factor, and then repeats with the opposite factor. Starting
     * with -1 first moves it up, then down, and so on. Example: at a density of 2, px = 300, so
     * the hand starts at x -300, y 60, moves to x -225 and slides 600 px up. Each step checks
     * showGuideAnimation, isAdded and hand, so the loop stops at the next step after the fragment
     * is detached or the hint is turned off.
     */
    public void forceGuideAnimation(final int factor) {

        if (!showGuideAnimation || !isAdded())
            return;
        if(hand == null)
            return;

        // 150 dp converted to pixels for the current screen, so the hint covers the same physical
        // distance on every density.
        final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getContext().getResources().getDisplayMetrics());
        hand.setTranslationY(px/5);
        hand.setTranslationX(-px);
        hand.setScaleX(1);
        hand.setScaleY(1);
        hand.setAlpha(0);

        hand.bringToFront();
        hand.animate().setStartDelay(1000).alpha(1).translationXBy(px / 4).scaleX(1.3f).scaleY(1.3f).setDuration(600).withEndAction(new Runnable() {
            @Override
            public void run() {
                if(!isAdded() || hand == null)
                    return;
                hand.animate().setStartDelay(500).alpha(0).translationY(2 * px * factor).setDuration(400).setInterpolator(new AccelerateInterpolator()).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if(!isAdded() || hand == null)
                            return;
                        forceGuideAnimation(-factor);
                    }
                }).start();
            }
        }).start();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each release has its own try block, so a failure on one player does not skip releasing
        // the others.
        if(mediaPlayerCorrect != null)
            try {
                mediaPlayerCorrect.release();
            } catch (Exception e){}
        if(mediaPlayerCountDown != null)
            try {
            mediaPlayerCountDown.release();
        } catch (Exception e){}
        if(mediaPlayerWrong != null)
            try {
                mediaPlayerWrong.release();
            } catch (Exception e){}
    }

    @Override
    public void onStop() {
        Log.i(LOG_TAG, "onStop. stop timer at " + timeLeft);
        super.onStop();
        // Cancelling here stops the ticks while the fragment is not visible; timeLeft keeps the
        // remaining time for onStart.
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timerView = null;
        }

    }



    /**
     * Cleared 3 seconds after the round starts, which ends the hand hint at its next cycle.
     */
    boolean showGuideAnimation = true;
    private void onRoundStarted() {
        // Uses the full round duration in milliseconds; this path does not add the extra second
        // that onStart's reset adds.
        startTimer(gameplay.getGame().getRoundDuration() * 1000);
        roundStarted = true;

        // hand is used only as a handler for the delay; it needs to be non-null here.
        hand.postDelayed(new Runnable() {
            @Override
            public void run() {
                showGuideAnimation = false;
            }
        },3000);

    }

    /**
     * Button-style answers reuse the gesture path with a fixed target: y = -2000 means guessed and
     * the card flies up; +2000 below means skipped and the card flies down.
     */
    public void okPlusOne(){
        if(!roundStarted || roundEnded)
            return;
        onUserGestureAnswer(0, -2 * 1000);
    }

    public void upArrowButtonPlusOne(){
        if(!roundStarted || roundEnded)
            return;
        onUserGestureAnswer(0, -2 * 1000);
    }

    /**
     * Ends the turn at once, with no check of the round flags.
     */
    public void onDevClickEnd(){
        onTimeIsOver();
    }

    public void doneTipPlusOne(){
        if(!roundStarted || roundEnded)
            return;
        onUserGestureAnswer(0, -2 * 1000);
    }

    public void downArrowMinOne(){
        if(!roundStarted || roundEnded)
            return;
        onUserGestureAnswer(0, 2 * 1000);
    }


    public void downArrowButtonMinOne(){
        if(!roundStarted || roundEnded)
            return;
        onUserGestureAnswer(0, 2 * 1000);
    }

    public void skipTipMinOne(){
        if(!roundStarted || roundEnded)
            return;
        onUserGestureAnswer(0, 2 * 1000);
    }


    /**
     * Set by onRoundStarted; together with roundEnded it blocks every answer before the cover is
     * removed and after the time is over.
     */
    boolean roundStarted = false;

    private void onTimeIsOver() {
        // An answered card still flying away keeps its answer: its flight ends here (a running one
        // ends through its listener), and the next word is the one that times out.
        fakeCard.animate().cancel();
        if (currentResult.getResult() != -1) {
            animationAction = true;
            cardAnimationListener.onAnimationEnd(null);
        }
        // From here on, the answer handlers and cardSwipeDetector ignore input.
        roundEnded = true;
        timerText.setVisibility(View.GONE);
        gameplay.onActionTimeOver();
        // In last-word-for-all mode, the unanswered word gets result 3 and a dialog picks a team.
        // A choice index within the team list gives the word to that team; any higher index
        // records no team. Without this mode the word gets result 2.
        if(getGame().isLastWord4All()) {
            currentResult.setResult(3);
            showLastWord4AllDialog(currentResult.getWord(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog can outlive the fragment, so a click after detach is ignored.
                    if (!isAdded())
                        return;
                    if (which < getGame().getTeams().size()) {
                        Team winner = getGame().getTeams().get(which);
                        getGame().getCurrentAction().setLastWordTeam(winner);
                    } else {
                        getGame().getCurrentAction().setLastWordTeam(null);
                    }
                    gameplay.onPlayActionFinished();
                }
            });
        } else {
            currentResult.setResult(2);
            gameplay.onPlayActionFinished();
        }
    }

    /**
     * Draws the next word from the game and shows it on both the real and the flying card so they
     * match.
     */
    protected void getNewWord() {

        String w =getGame().getNextWord();

        Map<String, Prop> props = getGame().getDictionary().props;
        // When the dictionary has props for the word, the card shows the word at the front size, a
        // blank line, then the prop's attr and its ru text, each parsed as HTML and sized from the
        // dimension resources.
        if(props!=null && props.containsKey(w)) {
            int frontSize = getResources().getDimensionPixelSize(R.dimen.card_word_text_size);
            int attSize = getResources().getDimensionPixelSize(R.dimen.card_word_text_attr);
            int transSize = getResources().getDimensionPixelSize(R.dimen.card_word_text_trans);

            String attr = props.get(w).attr.trim();
            String trans = props.get(w).ru.trim();

            SpannableString sp = new SpannableString(w);
            sp.setSpan(new AbsoluteSizeSpan(frontSize), 0, w.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableString sp1 = new SpannableString("\n");
            sp1.setSpan(new AbsoluteSizeSpan(attSize), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableString sp2 = new SpannableString(Html.fromHtml(attr));
            sp2.setSpan(new AbsoluteSizeSpan(attSize), 0, Html.fromHtml(attr).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableString sp3 = new SpannableString(Html.fromHtml(trans));
            sp3.setSpan(new AbsoluteSizeSpan(transSize), 0, Html.fromHtml(trans).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            CharSequence res = TextUtils.concat(sp, sp1,sp1, sp2,"\n", sp3);

            word.setText(res);
            wordFake.setText(res);
        } else {
            wordFake.setText(w);
            word.setText(w);
        }
        // Each drawn word is recorded in the action's results right away with result -1, so a word
        // on screen when time runs out is still counted.
        lastResult = currentResult;
        currentResult = new Result(w, -1);
        getGame().getCurrentAction().getResults().add(currentResult);

        // Reshuffles the decorative stack behind the card once per word.
        forceFakeStackAnimation();

    }



    MediaPlayer mediaPlayerCorrect,mediaPlayerWrong, mediaPlayerCountDown;
    /**
     * The values are used directly as the absolute x/y the duplicate card animates to, not as
     * speeds. Only the sign of velocityY decides the answer: a value below 0 is guessed, and 0 or
     * more is skipped. The real card is hidden while the duplicate flies.
     */
    protected void onUserGestureAnswer(float velocityX, float velocityY){


        fakeCard.setVisibility(View.VISIBLE);
        card.setVisibility(View.INVISIBLE);

        // upward gesture counts as guessed, anything else as skipped
        if(velocityY<0) {
            currentResult.setResult(1);
            playSound(mediaPlayerCorrect);
        }
        else {
            currentResult.setResult(0);
            playSound(mediaPlayerWrong);
        }
        fakeCard.clearAnimation();
        // Animator start and end are forwarded to cardAnimationListener with a null argument.
        // Cancel does nothing, which is why onTimeIsOver calls the end step by hand after
        // cancelling.
        fakeCard.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                cardAnimationListener.onAnimationStart(null);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                cardAnimationListener.onAnimationEnd(null);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).x(velocityX).y(velocityY).start();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.couter_menu, menu);
        // Keeps the counter item so the timer can update its action view, a CountdownLabelView.
        abTimeText = menu.findItem(R.id.counter_menu);
    }





    /**
     * True while an answered card is in flight; it makes cardSwipeDetector ignore gestures and
     * lets the end step run once.
     */
    boolean animationAction = false;
    Animation.AnimationListener cardAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            if(!isAdded())
                return;
            if(!animationAction)
                animationAction=true;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Log.d("test"," ON ANIM END " + animationAction);
            if(!isAdded())
                return;
            // Returns early when no flight is marked, so a stray end callback does not draw an
            // extra word.
            if(!animationAction)
                return;
            // Must run before getNewWord, while currentResult is still the word just answered.
            addLastWordToResultBar();


            // Brings the real card back with a 100 ms fade and grow from 90% scale, and moves the
            // duplicate back onto it for the next drag.
            card.setAlpha(0);
            card.setScaleX(0.9f);
            card.setScaleY(0.9f);
            card.setVisibility(View.VISIBLE);
            card.animate().alpha(1).scaleX(1).scaleY(1).setDuration(100).start();
            fakeCard.setVisibility(View.INVISIBLE);
            fakeCard.setX(card.getX());
            fakeCard.setY(card.getY());
            animationAction = false;
            getNewWord();
        }
        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    };


    /**
     * Only one countdown runs at a time: any previous timer is cancelled before the new one
     * starts, and it ticks every 500 ms.
     */
    private void startTimer(long time){

        if(timerView == null) {
            timerView = new TextView(getActivity());
            timerView.setTextColor(Color.WHITE);
            timerView.setTextSize(36);
        }

        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(time, 500) {
            // Makes the countdown sound play once per timer instance, the first time 3 seconds or
            // less remain.
            boolean last5 = false;
            @Override
            public void onFinish() {
                if(!isAdded())
                    return;
                // The fragment may already be detached when the timer finishes, so the end of the
                // round is only handled while attached.
                timerView = null;
                onTimeIsOver();
                if(abTimeText.getActionView() != null) {
                    CountdownLabelView lv = (CountdownLabelView) abTimeText.getActionView();
                    lv.setVisibility(View.VISIBLE);
                    lv.setText(0L);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if(!isAdded())
                    return;
                // Share of the round already used, scaled to the bar's maximum. Example: a 60 s
                // round with 45000 ms left gives (60000 - 45000) / 60000 * 10000 = 2500.
                int p = (int) ((gameplay.getGame().getRoundDuration() * 1000 - millisUntilFinished) / (gameplay.getGame().getRoundDuration() * 1000f) * progressBar.getMax());
                timeLeft = millisUntilFinished;
                // Whole seconds shown, rounded up: 45000 ms shows 46 and 44500 ms shows 45; the
                // label is only redrawn when this value changes.
                long min = (millisUntilFinished/1000)+1;
                if(abTimeText.getActionView() != null) {
                    CountdownLabelView lv = (CountdownLabelView) abTimeText.getActionView();
                    lv.setVisibility(View.VISIBLE);

                    if (lv.getMin() != min) {
                        lv.setText(min);
                    }

                }

                progressBar.setProgress(p);
                if(millisUntilFinished <= 3000 && !last5) {
                    last5 = true;
                    playSound(mediaPlayerCountDown);
                }
            }
        }.start();
    }


    protected void addLastWordToResultBar(){

        // Only results 1 and 0 change the counters; timed-out words (2 or 3) are not shown here.
        if(currentResult != null) {
            if (currentResult.getResult() == 1) {
                doneCount.setText(String.format("+%d", ++done));
                doneCount.setVisibility(View.VISIBLE);
            }
            else if (currentResult.getResult() == 0) {
                failedCount.setVisibility(View.VISIBLE);
                failedCount.setText(String.format("-%d", ++failed));
            }
        }

    }


    boolean roundEnded = false;

    /**
     * Returning true for the down event lets the detector keep receiving the rest of the gesture,
     * so scroll and fling can be reported.
     */
    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        // The raw fling velocities become the target position, so a fast upward fling sends the
        // card far above the screen.
        onUserGestureAnswer(v,v1);
        return true;
    }
    /**
     * Total drag offset from the touch-down point, plus a flag for whether a drag happened;
     * cardSwipeDetector reads them on release.
     */
    float scrollY, scrollX;
    boolean scroll = false;
    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        card.setVisibility(View.INVISIBLE);
        if(Build.VERSION.SDK_INT>=12){
            fakeCard.setVisibility(View.VISIBLE);
            fakeCard.setX(fakeCard.getX()-v);
            fakeCard.setY(fakeCard.getY()-v1);
            scrollY = motionEvent1.getY()-motionEvent.getY();
            scrollX = motionEvent1.getX()-motionEvent.getX();
            scroll = true;
        }
        return false;
    }


    View.OnTouchListener coverCardTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The cover card responds only to the start-round detector.
            return startRoundGestureDetector.onTouchEvent(motionEvent);
        }
    };


    View.OnTouchListener cardSwipeDetector = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if(!roundStarted || roundEnded)
                return false;

            // releasing a dragged card answers with the scroll distance as direction
            if( (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    && scroll){
                onUserGestureAnswer(scrollX * 50,scrollY * 50);
                scrollY = 0;
                scroll = false;
            }

            // While a card is in flight, new touches are not passed to the detector, so no second
            // answer starts.
            if(animationAction)
               return false;
            else
             return userAnswerGestureDetector.onTouchEvent(motionEvent);
        }
    };
    /**
     * Moves the cover card by the fling values times three, and starts the round when that move
     * ends.
     */
    public void animateCoverCardFling(float velocityX, float velocityY){
        Log.i("test", velocityX + " " + velocityY);
        float flingX = velocityX, flingY = velocityY;
        if(velocityX > - 1000 || velocityX < 1000){
            flingX = velocityX * 3;
        }
        if(velocityY > - 1000 || velocityY < 1000){
            flingY = velocityY * 3;
        }
        coverCard.animate().translationXBy(flingX).translationYBy(flingY).withEndAction(new Runnable() {
            @Override
            public void run() {
                if(!isAdded())
                    return;

                onRoundStarted();
            }
        }).start();
    }



    /**
     * Turns the cover card away in 150 ms, then swaps in the word card with a second 150 ms turn
     * and starts the round.
     */
    public void animateCoverCardFlip(){

        Animation an = new Rotate3dAnimation(0,90, fakeCard.getWidth()/2,fakeCard.getHeight()/2, -5.f, false);
        an.setDuration(150);
        an.setInterpolator(new AccelerateInterpolator());
        an.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                card.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coverCard.setVisibility(View.INVISIBLE);
                card.setVisibility(View.VISIBLE);
                Animation an = new Rotate3dAnimation(-90,0, card.getWidth()/2,card.getHeight()/2, -5.f, false);
                an.setDuration(150);
                an.setInterpolator( new DecelerateInterpolator());
                card.startAnimation(an);
                onRoundStarted();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        coverCard.startAnimation(an);
    }
    OnDoubleTapGesureDetectorListener coverCardDoubleTapDetector = new OnDoubleTapGesureDetectorListener() {
        @Override
        public void onDoubleTapUp(MotionEvent event) {
            animateCoverCardFlip();
        }
    };
    /**
     * Its fling callback sends the cover card away, and its double-tap callback flips it; either
     * way the round starts.
     */
    OnFlingGesureDetectorListener coverFlingDetector = new OnFlingGesureDetectorListener() {
        @Override
        public void onFling(float x, float y) {
           animateCoverCardFling(x,y);
        }
        @Override
        public void onDoubleTapUp() {
            animateCoverCardFlip();
        }
    };



    private void forceFakeStackAnimation(){
        for(int i =0; i< fakeStack.getChildCount(); i++){
            final View v = fakeStack.getChildAt(i);
            AnimationSet as = getRandomAnimation(v, i);
            v.startAnimation(as);
        }
    }
    Random random = new Random();
    /**
     * Builds one 300 ms shuffle for a stack card, starting from the translation and rotation
     * stored in its tags so each shuffle continues from the last. The end state is kept through
     * fill-after.
     */
    private AnimationSet getRandomAnimation(final View v, int i){
        AnimationSet as = new AnimationSet(true);
        float fromX = v.getTag(R.integer.x) == null ? 0 : (float) v.getTag(R.integer.x);
        float fromY = v.getTag(R.integer.y) == null ? 0 : (float) v.getTag(R.integer.y);
        float toX = Math.round(( 0.5 - Math.random()) * 0);
        float toY = Math.round(( 0.5 - Math.random()) * 0);
        TranslateAnimation a = new TranslateAnimation(
                fromX,
                toX,
                fromY,
                toY);
        v.setTag(R.integer.x, toX);
        v.setTag(R.integer.y, toY);

        // rotation flips direction on every call
        float fromR = v.getTag(R.integer.r) == null ? i%2 ==0 ? 1 : -1 : (float) v.getTag(R.integer.r);
        float r =(random.nextInt(6)+2) * ( fromR > 0 ? -1 : 1);
        RotateAnimation ra = new RotateAnimation(
                fromR,
                r,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        v.setTag(R.integer.r, r);


        as.addAnimation(a);
        as.addAnimation(ra);


        as.setFillAfter(true);
        as.setFillBefore(true);
        as.setDuration(300);

        // Staggers the stack vertically by 10 px per layer. Example: with 3 children, offsets are
        // 10, 0 and -10 for indexes 0, 1 and 2.
        v.setTranslationY((fakeStack.getChildCount()-i-2) * 10);

        return as;
    }
}
