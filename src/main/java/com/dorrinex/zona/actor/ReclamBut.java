/*
 * Menu button actor that loads its own two textures and draws br2.png while state is true and
 * br1.png while it is false. Its caption is centered and wrapped in a 602-px box, 37 px above the
 * origin. remove disposes both textures.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class ReclamBut extends Actor{

	EscapeFromZona game;
	Texture button1, button2;
	private String txt;
	public Boolean state;


	public ReclamBut(String txt, EscapeFromZona game) {
		this.game = game;
		this.txt = txt;

		button1 = new Texture("br2.png");
		button2 = new Texture("br1.png");

		button1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		button2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		state = true;

		// The hit area takes the br2.png size, and both images are drawn from the same corner.
		setBounds(0, 0, button1.getWidth(), button1.getHeight());
}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		if(state) batch.draw(button1, getX(), getY());
		if(!state) batch.draw(button2, getX(), getY());
		game.font4.draw(batch, txt, getX(), getY()+37, 602, 1, true );
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}

	@Override
	public boolean remove() {
		boolean removed = super.remove();
		button1.dispose();
		button2.dispose();
		return removed;
	}
}
