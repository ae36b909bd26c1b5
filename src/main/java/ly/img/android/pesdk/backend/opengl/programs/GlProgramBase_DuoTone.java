/*
 * GL program that maps an image onto a gradient from a dark colour to a light colour. The fragment
 * shader removes premultiplied alpha from each texel and bends its tone curve by the intensity. It
 * then takes the luminance, picks the colour at that point between u_dark and u_light, multiplies
 * that colour's alpha by the texel's alpha, and premultiplies again. Uniform locations are looked
 * up on first use and cleared by onHandlesReleased.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;

public abstract class GlProgramBase_DuoTone extends GlProgram {
  private int imageLocation = -1;
  private int intensityLocation = -1;
  private int darkLocation = -1;
  private int lightLocation = -1;

  public GlProgramBase_DuoTone() {
    // An intensity i above 0 applies 1 - (1 - c)^(1 + i) and brightens; below 0 it applies c^(1 -
    // i) and darkens; 0 leaves c as is. Example: c = 0.5 gives 0.75 with i = 1 and 0.25 with i =
    // -1.
    super(new GlVertexShader("attribute vec4 a_position;\nattribute vec4 a_texCoord;\n\nvarying highp vec2 v_texCoord;\n\nvoid main() {\n    gl_Position = a_position;\n    v_texCoord = a_texCoord.xy;\n}")
    , new GlFragmentShader("precision mediump float; // highp recommended because otherwise the values can beyond the range.\n\n// Input Image #INPUT_TYPE is replaced with the input image type. ex. sampler2D or samplerExternalOES\nuniform #INPUT_TYPE u_image;\n\nuniform float u_intensity;\n\nuniform vec4 u_light;\nuniform vec4 u_dark;\n\nvarying vec2 v_texCoord;\n\nconst float EPSILON = 0.000001;\nconst vec3 GRAYSCALE_WEIGHTS = vec3(0.2126, 0.7152, 0.0722);\n\nvec4 mapColor(vec4 color) {\n    if (u_intensity > 0.0) {\n        color.rgb = 1.0 - pow(1.0 - color.rgb, vec3(max(u_intensity + 1.0, EPSILON)));\n    } else {\n        color.rgb = pow(color.rgb, vec3(max(-u_intensity + 1.0, EPSILON)));\n    }\n\n    // Colorimetric (perceptual luminance-preserving) RGB to grayscale conversion\n    // https://en.wikipedia.org/wiki/Grayscale#Colorimetric_(perceptual_luminance-preserving)_conversion_to_grayscale\n    float luminance = dot(GRAYSCALE_WEIGHTS, color.rgb);\n\n    // Apply DuoTone\n    vec4 duotone = mix(u_dark, u_light, clamp(luminance, 0.0, 1.0));\n    duotone.a *= color.a;\n\n    return duotone;\n}\n\nvoid main() {\n    vec4 color = texture2D(u_image, v_texCoord);\n    color.rgb /= max(color.a, EPSILON);       // Revert premultiplied alpha\n    color = mapColor(color);\n    color.rgb *= color.a;\n    gl_FragColor = color;\n}"));

  }

  public void bindImageTexture(GlTexture glTexture) {
    if (imageLocation == -1) {
      imageLocation = getUniform("u_image");
    }
    glTexture.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
  }

  public void setIntensity(float intensity) {
    if (intensityLocation == -1) {
      intensityLocation = getUniform("u_intensity");
    }
    GLES20.glUniform1f(intensityLocation, intensity);
  }

  /**
   * This colour is used at luminance 1 and setDark's colour at 0, with each alpha multiplied by
   * the texel's alpha.
   */
  public void setLight(float red, float green, float blue, float alpha) {
    if (lightLocation == -1) {
      lightLocation = getUniform("u_light");
    }
    GLES20.glUniform4f(lightLocation, red, green, blue, alpha);
  }

  @Override
  public void onHandlesReleased() {
    imageLocation = -1;
    intensityLocation = -1;
    darkLocation = -1;
    lightLocation = -1;
  }

  public void setDark(float red, float green, float blue, float alpha) {
    if (darkLocation == -1) {
      darkLocation = getUniform("u_dark");
    }
    GLES20.glUniform4f(darkLocation, red, green, blue, alpha);
  }
}
