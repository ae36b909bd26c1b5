/*
 * GL program that draws points as textured brush dabs. The vertex shader sets each point's size
 * from u_brushSize, and the fragment shader samples the brush image across the point through
 * gl_PointCoord, scaled by u_stepAlpha. Uniform locations are looked up on first use and cleared
 * by onHandlesReleased.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;

public abstract class GlProgramBase_BrushDraw extends GlProgram {
  private int brushSizeLocation = -1;
  private int stepAlphaLocation = -1;
  private int imageLocation = -1;

  public GlProgramBase_BrushDraw() {
    super(new GlVertexShader("uniform float u_brushSize;\nattribute vec4 a_position;\n\nvoid main() {\n    gl_Position = vec4(a_position.xy, 0.0, 1.0);\n    gl_PointSize = u_brushSize;\n}")
    , new GlFragmentShader("precision mediump float;\n\nuniform mediump #INPUT_TYPE u_image;\nuniform float u_stepAlpha;\n\nconst float EPSILON = 0.0000001;\n\nvoid main() {\n    vec4 faceColor = texture2D(u_image, gl_PointCoord);\n    gl_FragColor = faceColor * u_stepAlpha;\n}"));

  }

  public void bindImageTexture(GlTexture glTexture) {
    if (imageLocation == -1) {
      imageLocation = getUniform("u_image");
    }
    glTexture.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
  }

  /**
   * Scales all four channels, so 0.5 halves each dab's colour and alpha.
   */
  public void setStepAlpha(float stepAlpha) {
    if (stepAlphaLocation == -1) {
      stepAlphaLocation = getUniform("u_stepAlpha");
    }
    GLES20.glUniform1f(stepAlphaLocation, stepAlpha);
  }

  @Override
  public void onHandlesReleased() {
    brushSizeLocation = -1;
    stepAlphaLocation = -1;
    imageLocation = -1;
  }

  /**
   * Used as gl_PointSize in pixels, which GL clamps to the point-size range the device supports.
   */
  public void setBrushSize(float brushSize) {
    if (brushSizeLocation == -1) {
      brushSizeLocation = getUniform("u_brushSize");
    }
    GLES20.glUniform1f(brushSizeLocation, brushSize);
  }
}
