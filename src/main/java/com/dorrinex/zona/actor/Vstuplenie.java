/*
 * Full-screen intro panel. It draws a picture at the actor position, draws the 854×480 source area
 * of the dark texture at the origin, then prints one of six bundle texts chosen by the HUD's getT
 * value.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class Vstuplenie extends Actor{
	Texture texture, texture1;
	EscapeFromZona game;

		public Vstuplenie(EscapeFromZona game) {
			this.game = game;
			texture = new Texture("1.jpg");
			texture1 = new Texture("dark.png");
		}

	/**
	 * Takes ownership of the new texture. The old one is disposed first, and the new one is freed
	 * later by remove.
	 */
	public void setTexture(Texture texture) {
		this.texture.dispose();

		this.texture = texture;
	}

		@Override
		public void act(float delta) {
			super.act(delta);
		}

		@Override
		public boolean remove() {
			texture.dispose();
			texture1.dispose();
			return super.remove();
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			batch.draw(texture, getX(), getY());
			batch.draw(texture1, 0, 0, 0, 0, 854, 480);

			// Values 1 to 6 map to keys Vstuplenie1 to Vstuplenie6, and any other value shows no
			// text.
			if (game.hud.getT() == 1)
				game.font1.draw(batch, game.myBundle.get("Vstuplenie1"), getX(), getY() + 400, 854, 1, true);
			if (game.hud.getT() == 2)
				game.font1.draw(batch, game.myBundle.get("Vstuplenie2"), getX(), getY() + 400, 854, 1, true);
			if (game.hud.getT() == 3)
				game.font1.draw(batch, game.myBundle.get("Vstuplenie3"), getX(), getY() + 400, 854, 1, true);
			if (game.hud.getT() == 4)
				game.font1.draw(batch, game.myBundle.get("Vstuplenie4"), getX(), getY() + 400, 854, 1, true);
			if (game.hud.getT() == 5)
				game.font1.draw(batch, game.myBundle.get("Vstuplenie5"), getX(), getY() + 400, 854, 1, true);
			if (game.hud.getT() == 6)
				game.font1.draw(batch, game.myBundle.get("Vstuplenie6"), getX(), getY() + 400, 854, 1, true);
		}
}
