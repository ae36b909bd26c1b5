/*
 * GL program that turns an image into black-and-white hatching. For each pixel the fragment shader
 * computes the luminance and a Sobel edge strength from the eight neighbours. It outputs black on
 * strong edges, on diagonal strokes whose spacing depends on how dark the pixel is, or everywhere
 * when the pixel is very dark, and white otherwise. Width and height turn texture coordinates into
 * pixel units. Uniform locations are looked up on first use and cleared by onHandlesReleased.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;

public abstract class GlProgramBase_Hatch extends GlProgram {
  private int imageLocation = -1;
  private int deltaLocation = -1;
  private int heightLocation = -1;
  private int intensityLocation = -1;
  private int widthLocation = -1;

  public GlProgramBase_Hatch() {
    // Every threshold is multiplied by 2 - intensity: with intensity 1 an edge needs a strength
    // above 0.4 and a pixel is solid black below luminance 0.18, while with intensity 0 these
    // limits become 0.8 and 0.36. A dark pixel lies on a stroke when abs(flippedX - y) modulo
    // delta (or 0.3 delta in the darker stage) is at most 1.5.
    super(new GlVertexShader("attribute vec4 a_position;\nattribute vec4 a_texCoord;\n\nvarying highp vec2 v_texCoord;\n\nvoid main() {\n    gl_Position = a_position;\n    v_texCoord = a_texCoord.xy;\n}")
    , new GlFragmentShader("precision mediump float;\n\nvarying vec2 v_texCoord;\nuniform #INPUT_TYPE u_image;\n\nuniform float width;\nuniform float height;\nuniform float delta;\n\nuniform float intensity;\n\nconst float EPSILON = 0.0000001;\nconst vec3 weights = vec3(0.3, 0.59, 0.1);\n\nvec4 getColorAt(float x, float y) {\n    return clamp(texture2D(u_image, vec2(x, y) / vec2(width, height)), 0.0, 1.0);\n}\n\nvoid main() {\n\n  float x = v_texCoord.x * float(width);\n  float y = v_texCoord.y * float(height);\n\n  vec4 color = getColorAt(x, y);\n\n  float lum = clamp(dot(color.rgb, weights), 0.0f, 1.0f);\n\n  // sample neightbors\n  vec3 topLeft  = getColorAt(x - 1.0, y - 1.0).rgb;\n  vec3 top      = getColorAt(x      , y - 1.0).rgb;\n  vec3 topRight = getColorAt(x + 1.0, y - 1.0).rgb;\n\n  vec3 bottomLeft  = getColorAt(x - 1.0, y + 1.0).rgb;\n  vec3 bottom      = getColorAt(x      , y + 1.0).rgb;\n  vec3 bottomRight = getColorAt(x + 1.0, y + 1.0).rgb;\n\n  vec3 left  = getColorAt(x - 1.0, y).rgb;\n  vec3 right = getColorAt(x + 1.0, y).rgb;\n\n  float horizontalSobel = dot( topLeft + 2.0 * top  + topRight   - bottomLeft - 2.0 * bottom - bottomRight, weights);\n  float verticalSobel   = dot(-topLeft - 2.0 * left - bottomLeft + topRight   + 2.0 * right  + bottomRight, weights);\n  float edge = sqrt(horizontalSobel * horizontalSobel + verticalSobel * verticalSobel);\n\n  float flippedX = height - x - 1.0;\n\n  bool isPixelBlack =\n      // filter noise\n      (edge > 0.4 * (2.0 - intensity))\n      // if dark enough use first hatch stage, that is strokes with distance of 'delta'.\n      || (lum < 0.38 * (2.0 - intensity) && mod(abs(flippedX - y), delta) <= 1.5)\n      // if even darker use second hatch stage, that is strokes with distance of a third 'delta'.\n      || (lum < 0.25 * (2.0 - intensity) && mod(abs(flippedX - y), delta * 0.3) <= 1.5)\n      // if too dark, just output black\n      || (lum < 0.18 * (2.0 - intensity));\n\n  vec4 outputColor = vec4(\n      !isPixelBlack,\n      !isPixelBlack,\n      !isPixelBlack,\n      1.0\n  );\n\n  gl_FragColor = outputColor;\n}"));

  }

  /**
   * These uniforms are named width, height and delta without the u_ prefix that u_image has, and
   * getUniform must use exactly those names.
   */
  public void setHeight(float height) {
    if (heightLocation == -1) {
      heightLocation = getUniform("height");
    }
    GLES20.glUniform1f(heightLocation, height);
  }

  public void bindImageTexture(GlTexture glTexture) {
    if (imageLocation == -1) {
      imageLocation = getUniform("u_image");
    }
    glTexture.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
  }

  public void setWidth(float width) {
    if (widthLocation == -1) {
      widthLocation = getUniform("width");
    }
    GLES20.glUniform1f(widthLocation, width);
  }

  @Override
  public void onHandlesReleased() {
    imageLocation = -1;
    deltaLocation = -1;
    heightLocation = -1;
    intensityLocation = -1;
    widthLocation = -1;
  }

  /**
   * Sets the first-stage stroke period in pixels along x - y; a delta of 10 starts a stroke every
   * 10 pixels and a second-stage stroke every 3.
   */
  public void setDelta(float delta) {
    if (deltaLocation == -1) {
      deltaLocation = getUniform("delta");
    }
    GLES20.glUniform1f(deltaLocation, delta);
  }
}
