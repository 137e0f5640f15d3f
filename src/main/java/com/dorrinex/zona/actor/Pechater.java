/*
 * Types a string onto the screen one character at a time. act appends the next character of
 * completeText to drawText once per 0.12 s of accumulated frame time, and draw renders drawText in
 * one of four fixed layouts chosen by textPosition. A click sound is loaded when the actor joins a
 * stage and disposed when it leaves. While the HUD's voice setting is on, the click plays for each
 * character.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dorrinex.zona.EscapeFromZona;

public class Pechater extends Actor{

	EscapeFromZona game;
	private Sound click;
	final float letterSpawnTime = 0.12f;
	 float timer = 0f;
	 public String textPosition;

	String drawText = "";

	String completeText;
	int stringIndex = 0;

	public Pechater(EscapeFromZona game, String text) {

		this.game = game;
		this.completeText = text;
		textPosition = "dialog";
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		timer += delta;

		// Reveal one more character each time the spawn interval has elapsed
		if(timer>=letterSpawnTime && stringIndex != completeText.length()){

			drawText += completeText.charAt(stringIndex);

			stringIndex++;
			// Subtracting the interval instead of zeroing keeps the leftover time. With 0.05 s
			// frames the timer reaches 0.15, one character appears and 0.03 carries over. At most
			// one character is added per frame.
			timer -=letterSpawnTime;
			if(game.hud.getVoice() && click != null){click.play(0.1f);}
		}

	}

	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		if (stage == null && click != null) {
			click.dispose();
			click = null;
		} else if (stage != null && click == null) {
			click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// libGDX Align values: 1 centers, 16 right-aligns and 8 left-aligns within the given
		// width. Any other textPosition draws nothing.
		if (textPosition.equals("dialog")) {
			game.font.draw(batch, drawText, getX(), getY() + 290, 854, 1, true);
		}


		if (textPosition.equals("dial")) {
			game.font.draw(batch, drawText, getX() - 10, getY() + 300, 854, 16, true);
		}

		if (textPosition.equals("location")) {
			game.font1.draw(batch, drawText, 10, 35 , 854, 8, true);
		}

		if (textPosition.equals("dark")) {
			game.font1.draw(batch, drawText, 10, 40, 850, 8, true);
		}
	}
}
