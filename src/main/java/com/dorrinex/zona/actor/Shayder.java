/*
 * Actor that sets a ShaderFilm on the batch when drawn, so later draws use it, and passes each
 * frame's delta to shaderFilm.start.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.ShaderFilm;

public class Shayder extends Actor{
	ShaderFilm shaderFilm = new ShaderFilm();

	public Shayder() {

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.setShader(shaderFilm);
		super.draw(batch, parentAlpha);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		shaderFilm.start(delta);
	}
}
