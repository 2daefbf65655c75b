/*
 * Runs one game as a chain of fragments in R.id.game_content: get ready (GS1), play (GS21), action
 * results (GS3), then round results (GS4). The fragments drive the chain through the IGameplay
 * callbacks. Each step writes currentGame back to GameManager and replaces the fragment with the
 * next one. The activity keeps the screen on, plays an alarm and vibrates when action time runs
 * out, and asks before leaving while the play or action-results fragment is showing. gameManager
 * and packageManager are assigned by GameActivity_ before this onCreate runs.
 */
package com.elrano.android.alias.core.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elrano.android.alias.R;
import com.elrano.android.alias.core.activities.fragments.gameplay.GS1GetReady2ActionFragment_;
import com.elrano.android.alias.core.activities.fragments.gameplay.GS21PlayActionFragment;
import com.elrano.android.alias.core.activities.fragments.gameplay.GS21PlayActionFragment_;
import com.elrano.android.alias.core.activities.fragments.gameplay.GS3ActionResultsFragment;
import com.elrano.android.alias.core.activities.fragments.gameplay.GS3ActionResultsFragment_;
import com.elrano.android.alias.core.activities.fragments.gameplay.GS4RoundResultsFragment_;
import com.elrano.android.alias.core.logic.GameManager;
import com.elrano.android.alias.core.logic.PackageManager;
import com.elrano.android.alias.core.model.entities.Game;

public class GameActivity extends ABaseActivity implements IGameplay {

	/**
	 * Targets GameActivity_, the subclass that assigns gameManager before onCreate reads it.
	 */
	public static Intent getIntent(Context context){
		return new Intent(context, GameActivity_.class);
	}

	private static final String  LOG_TAG       = "GameActivity";

	GameManager           gameManager;

	PackageManager        packageManager;

	/**
	 * The game the fragments read through getGame; it is written back to GameManager before each
	 * fragment change.
	 */
	Game currentGame;

	MediaPlayer mediaPlayer;

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Goes through the ABaseActivity override, so the banner is inserted here along with the
		// layout.
		this.setContentView( R.layout.game__activity );
		setSupportActionBar( (Toolbar) findViewById( R.id.toolbar ) );
		this.currentGame = gameManager.getCurrentGame();
		// Finishing here returns before mediaPlayer is created, so onDestroy must cope with a null
		// player.
		if(currentGame==null){
			Toast.makeText(this, "Unable to load game"	, Toast.LENGTH_LONG ).show();
			finish();
			return;
		}
		startNewRound();
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Created after the first fragment is committed; onActionTimeOver plays it.
		mediaPlayer = MediaPlayer.create(this, R.raw.alarm_electric_go);
	}

	@Override
	protected void setUpActionBar(){
		super.setUpActionBar();
	}

	/**
	 * The dialog appears only while GS21 or GS3 is in game_content: its positive "no" button just
	 * closes it, and its neutral "yes" button runs the action. With any other fragment the action
	 * runs at once.
	 */
	void showBackPressWarning(final Runnable action){
		Fragment activeFragment = getSupportFragmentManager().findFragmentById(R.id.game_content);
		if(activeFragment instanceof GS21PlayActionFragment || activeFragment instanceof GS3ActionResultsFragment){
			new MaterialAlertDialogBuilder(this)
				.setTitle(R.string.dialogue_pause_title)
				.setMessage(R.string.dialogue_pause_message)
				.setPositiveButton(R.string.dialogue_pause_no, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				})
				.setNeutralButton(R.string.dialogue_pause_yes, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						runOnUiThread(action);
					}
				})
				.create()
				.show();
		}else {
			runOnUiThread(action);
		}
	}

	@Override
	public void onBackPressed() {
		showBackPressWarning(new Runnable() {
			@Override
			public void run() {
				// Calls the framework back handling directly, so this override and its dialog are
				// not entered again.
				GameActivity.super.onBackPressed();
			}
		});
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		if(mediaPlayer!=null) mediaPlayer.release();
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		switch ( item.getItemId() )
		{
			case android.R.id.home:
				// app icon in action bar clicked; go home
				showBackPressWarning(new Runnable(){
					@Override
					public void run() {
						// The up button leaves by finishing, behind the same confirmation as back.
						finish();
					}
				});
				return true;
		}

		return super.onOptionsItemSelected( item );
	}

	@Override
	public void onActionTimeOver(){
		mediaPlayer.start();
		// Vibrate for 800 ms.
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(800);
	}

	@Override
	public void onTimerTick( int timeLeft ) {
		// Rebuilds the options menu on every timer tick.
		supportInvalidateOptionsMenu();
	}

	/**
	 * Shared setup for every step change: an open transition plus slide-in and slide-out
	 * animations; callers add the replace and commit.
	 */
	public FragmentTransaction beginStandardTransaction(){
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		fragmentTransaction.setCustomAnimations(R.anim.slide_in,R.anim.slide_out);
		return fragmentTransaction;
	}

	@Override
	public void startNewRound() {
		Log.i("test","GAMEPLAY_RUN GS1");
		FragmentTransaction fragmentTransaction = beginStandardTransaction();
		fragmentTransaction.replace(R.id.game_content, new GS1GetReady2ActionFragment_());
		// commitAllowingStateLoss lets a step change go through even after state was saved, for
		// example from a timer while paused, at the cost that the change can be lost if the
		// activity is recreated.
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	public void onReady2ActionPressedFinished() {
		// Saves the game before moving on, so GameManager holds the state the next fragment will
		// see.
		gameManager.setCurrentGame(currentGame);
		Log.i("test","GAMEPLAY_RUN GS2");
		FragmentTransaction fragmentTransaction = beginStandardTransaction();
		fragmentTransaction.replace(R.id.game_content, new GS21PlayActionFragment_());
		fragmentTransaction.commitAllowingStateLoss();
	}

	public void showResultsAfterNRound() {
		gameManager.setCurrentGame(currentGame);
		Log.i("test","GAMEPLAY_RUN GS4");
		FragmentTransaction fragmentTransaction = beginStandardTransaction();
		fragmentTransaction.replace(R.id.game_content, new GS4RoundResultsFragment_());
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	public Game getGame() {
		return currentGame;
	}

	@Override
	public void onPlayActionFinished() {
		gameManager.setCurrentGame(currentGame);
		Log.i("test","GAMEPLAY_RUN GS3");
		FragmentTransaction fragmentTransaction = beginStandardTransaction();
		fragmentTransaction.replace( R.id.game_content, new GS3ActionResultsFragment_());
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	public void onPlayActionResultShowed() {
		// Finalize action!!
		currentGame.finalizeCurrectAction();
		// Saved after finalizeCurrectAction, so the stored game already includes the finished
		// action before round results are shown.
		gameManager.setCurrentGame(currentGame);
		showResultsAfterNRound();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("test","GOT RESULT - GAME ACT ");
		Fragment activeFragment = getSupportFragmentManager().findFragmentById(R.id.game_content);
		Log.i("test","GOT RESULT ACT "+activeFragment);
		// Activity results are passed to whichever fragment is in game_content at that moment, if
		// any.
		if(activeFragment!=null)activeFragment.onActivityResult(requestCode,resultCode,data);
	}
}
