package com.dorrinex.zona;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Old film look for a screen's batch: grain, a slight flicker and darker corners. start(delta)
 * advances it by the frame time.
 */
public class ShaderFilm extends ShaderProgram {

    private static final String VERTEX = "attribute vec4 " + POSITION_ATTRIBUTE + ";\n"
            + "attribute vec4 " + COLOR_ATTRIBUTE + ";\n"
            + "attribute vec2 " + TEXCOORD_ATTRIBUTE + "0;\n"
            + "uniform mat4 u_projTrans;\n"
            + "varying vec4 v_color;\n"
            + "varying vec2 v_texCoords;\n"
            + "varying vec2 v_screen;\n"
            + "void main() {\n"
            + "    v_color = " + COLOR_ATTRIBUTE + ";\n"
            + "    v_color.a = v_color.a * (255.0/254.0);\n"
            + "    v_texCoords = " + TEXCOORD_ATTRIBUTE + "0;\n"
            + "    gl_Position = u_projTrans * " + POSITION_ATTRIBUTE + ";\n"
            + "    v_screen = gl_Position.xy;\n"
            + "}\n";

    private static final String FRAGMENT = "#ifdef GL_ES\n"
            + "precision mediump float;\n"
            + "#endif\n"
            + "varying vec4 v_color;\n"
            + "varying vec2 v_texCoords;\n"
            + "varying vec2 v_screen;\n"
            + "uniform sampler2D u_texture;\n"
            + "uniform float u_time;\n"
            + "void main() {\n"
            + "    vec4 color = v_color * texture2D(u_texture, v_texCoords);\n"
            + "    float grain = fract(sin(dot(v_screen + fract(u_time), vec2(12.9898, 78.233))) * 43758.5453);\n"
            + "    float flicker = 0.96 + 0.04 * sin(u_time * 20.0);\n"
            + "    float vignette = 1.0 - 0.35 * dot(v_screen, v_screen) / 2.0;\n"
            + "    color.rgb = (color.rgb + (grain - 0.5) * 0.08) * flicker * vignette;\n"
            + "    gl_FragColor = color;\n"
            + "}\n";

    private float time;

    public ShaderFilm() {
        super(VERTEX, FRAGMENT);
    }

    public void start(float delta) {
        time += delta;
        bind();
        setUniformf("u_time", time);
    }
}
