/*
 * Overlay drawn only while the HUD reports the screen locked: a dark texture over an 800×480 area,
 * then the dialog and head images, then a centered, wrapped message set through setDrawText. Both
 * optional parts are on by default, and dialogDraw or drawText turns each one off.
 */
package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class GameLocker extends Actor{

	EscapeFromZona game;
	private Texture bg;
	private Texture dialog;
	public TextureRegion head;
	public Boolean drawText, dialogDraw;
	String text;
	TextureAtlas dialogHead;

	public GameLocker(EscapeFromZona game ) {

		bg = new Texture("effects/dark.png");

		this.game = game;
		text = " ";

		drawText = true;
		dialogDraw = true;
	}

	public void setDrawText(String text) {
		this.text = text;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if(game.hud.getScreenLock()) {

			batch.draw(bg, 0, 0, 0, 0, 800, 480);
			if (dialogDraw) {batch.draw(dialog, 15, 145);batch.draw(head, 25, 280);}
			if (drawText) {game.font.draw(batch, text, 75, 280, 650, 1, true);}
		}
	}

	/**
	 * bg is the only texture created here, so it is the only one freed.
	 */
	@Override
	public boolean remove() {
		bg.dispose();
		return super.remove();
	}
}
