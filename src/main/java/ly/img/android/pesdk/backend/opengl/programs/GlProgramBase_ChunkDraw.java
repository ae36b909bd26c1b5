/*
 * GL program that draws a textured quad and multiplies each sampled texel by the u_color tint.
 * Uniform locations are looked up on first use and cleared by onHandlesReleased.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;

public abstract class GlProgramBase_ChunkDraw extends GlProgram {
  private int imageLocation = -1;
  private int colorLocation = -1;

  public GlProgramBase_ChunkDraw() {
    super(new GlVertexShader("attribute vec4 a_position;\nattribute vec4 a_texCoord;\n\nvarying highp vec2 v_texCoord;\n\nvoid main() {\n    gl_Position = a_position;\n    v_texCoord = a_texCoord.xy;\n}")
    , new GlFragmentShader("precision mediump float;\n\nvarying mediump vec2 v_texCoord;\nuniform mediump #INPUT_TYPE u_image;\n\nuniform vec4 u_color;\n\nvoid main() {\n    gl_FragColor = texture2D(u_image, v_texCoord) * u_color;\n}"));

  }

  public void bindImageTexture(GlTexture glTexture) {
    if (imageLocation == -1) {
      imageLocation = getUniform("u_image");
    }
    // The image is read from texture unit 0, and the program must be in use when this runs.
    glTexture.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
  }

  @Override
  public void onHandlesReleased() {
    imageLocation = -1;
    colorLocation = -1;
  }

  /**
   * The tint multiplies each component, so (1, 1, 1, 1) draws the texture unchanged and an alpha
   * of 0.5 halves its alpha.
   */
  public void setColor(float red, float green, float blue, float alpha) {
    if (colorLocation == -1) {
      colorLocation = getUniform("u_color");
    }
    GLES20.glUniform4f(colorLocation, red, green, blue, alpha);
  }
}
