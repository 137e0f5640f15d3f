/*
 * Two-state image actor that draws butText while state is true and butText1 while it is false, at
 * the actor position. Its bounds come from butText. It disposes nothing, because it only holds
 * regions passed in.
 */
package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class ButZamok extends Actor{

	EscapeFromZona game;
	TextureRegion butText;
	TextureRegion butText1;
	String text;
	public Boolean state;

	public ButZamok(TextureRegion butText, TextureRegion butText1) {
		this.butText = butText;
		this.butText1 = butText1;

		state = true;

		setBounds(0, 0, butText.getRegionWidth(), butText.getRegionHeight());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(state) batch.draw(butText, getX(), getY());
		if(!state) batch.draw(butText1, getX(), getY());

	}
	}
