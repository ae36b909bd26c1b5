/*
 * GL program that recolours an image through a 3D lookup table stored in a 2D texture as a grid of
 * tiles: each tile is one blue level, with red along its x axis and green along its y axis. The
 * fragment shader removes premultiplied alpha from the input, then reads the table bilinearly in
 * red and green inside the two nearest blue tiles and blends those two reads. It mixes the result
 * with the input by the intensity and premultiplies again. Each setter looks up its uniform
 * location on first use and keeps it until onHandlesReleased resets it.
 */
package ly.img.android.pesdk.backend.opengl.programs;

import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;

public abstract class GlProgramBase_3DLut extends GlProgram {
  /**
   * -1 means the location has not been looked up yet; every location field uses the same value.
   */
  private int imageLocation = -1;
  private int hTileCountLocation = -1;
  private int intensityLocation = -1;
  private int texResLocation = -1;
  private int vTileCountLocation = -1;
  private int lutTextureLocation = -1;

  public GlProgramBase_3DLut() {
    // Indexing example with texRes 512 and 8 by 8 tiles: each channel range is 63, so a blue of
    // 0.5 gives 31.5, with floor 31 and ceil 32. Blue 31 is tile x 7, y 3, which starts at pixel
    // (448, 192), and blue 32 is tile (0, 4) at pixel (0, 256). lutColor adds 0.5 to land on pixel
    // centres, and the fraction 0.5 weights both tiles equally.
    super(new GlVertexShader("attribute vec4 a_position;\nattribute vec4 a_texCoord;\n\nvarying highp vec2 v_texCoord;\n\nvoid main() {\n    gl_Position = a_position;\n    v_texCoord = a_texCoord.xy;\n}")
    , new GlFragmentShader("precision mediump float; // highp recommended because otherwise the values can beyond the range.\n\n// Input Image #INPUT_TYPE is replaced with the input image type. ex. sampler2D or samplerExternalOES\nuniform #INPUT_TYPE u_image;\n\n// Lut-Texture with config MIN_FILTER and MAG_FILTER: GL_NEAREST, WRAP_S and WRAP_T: CLAMP_TO_EDGE, MIPMAP: NO!!!\nuniform sampler2D u_lutTexture;\n\nuniform float u_texRes;     // Texture-Resolution, must be power of 2: 64, 128, 256, 512, 1024, 2048, 4096\nuniform float u_hTileCount; // Horizontal Blue Tiles\nuniform float u_vTileCount; // Vertical Blue Tiles\nuniform float u_intensity;  // Internsity of the mapped color range(0.0 - 1.0). (Values over 1.0 are possible and do intense the color differenz it's a nice effect.)\n\nvarying vec2 v_texCoord;\n\nconst float EPSILON = 0.000001;\n\n// Try to get the exact pixel of the lut map image\nvec3 lutColor(int texPosX, int texPosY) {\n    return texture2D(u_lutTexture, (0.5 / u_texRes) + vec2(float(texPosX), float(texPosY)) / u_texRes).rgb;\n}\n\nvec3 bilinearInterpolate(vec3 cRfGf, vec3 cRfGc, vec3 cRcGf, vec3 cRcGc, float redFract, float greenFract) {\n    return mix(mix(cRfGf, cRcGf, redFract), mix(cRfGc, cRcGc, redFract), greenFract);\n}\n\nvoid main() {\n    vec4 inputColor = clamp(texture2D(u_image, v_texCoord), 0.0, 1.0);\n\n    // Revert premultiplied alpha\n    vec3 sourceColor = vec3(inputColor.rgb / max(inputColor.a, EPSILON));\n\n    //float rRange = floor(u_texRes / u_hTileCount - 1.0);\n    //float gRange = floor(u_texRes / u_vTileCount - 1.0);\n    //float bRange = floor(u_hTileCount * u_hTileCount - 1.0);\n\n    vec3 ranges;\n    ranges.r = floor(u_texRes / u_hTileCount - 1.0);\n    ranges.g = floor(u_texRes / u_vTileCount - 1.0);\n    ranges.b = floor(u_hTileCount * u_vTileCount - 1.0);\n\n    ivec3 floorColor = ivec3(sourceColor * ranges);\n    ivec3 ceilColor  = ivec3(ceil(sourceColor * ranges));\n\n    ivec2 tileCount = ivec2(u_hTileCount, u_vTileCount);\n\n    ivec2 tileFloor; // Blue tile index\n    tileFloor.y = floorColor.b / tileCount.x;\n    tileFloor.x = floorColor.b - (tileFloor.y * tileCount.x);\n\n    ivec2 tileCeil; // Blue tile index\n    tileCeil.y = ceilColor.b / tileCount.x;\n    tileCeil.x = ceilColor.b - (tileCeil.y * tileCount.x);\n\n    // Map tile index to tile pixel pos.\n    tileFloor *= ivec2(u_texRes) / tileCount;\n    tileCeil  *= ivec2(u_texRes) / tileCount;\n\n    vec3 lutPrecisionFracts = fract(sourceColor * ranges);\n\n    // Interpolate between red and green\n    vec3 lutColorFB = bilinearInterpolate(\n        lutColor(tileFloor.x + floorColor.r, tileFloor.y + floorColor.g),\n        lutColor(tileFloor.x + floorColor.r, tileFloor.y + ceilColor.g),\n        lutColor(tileFloor.x + ceilColor.r,  tileFloor.y + floorColor.g),\n        lutColor(tileFloor.x + ceilColor.r,  tileFloor.y + ceilColor.g),\n        lutPrecisionFracts.r,\n        lutPrecisionFracts.g\n    );\n    vec3 lutColorCB = bilinearInterpolate(\n        lutColor(tileCeil.x + floorColor.r, tileCeil.y + floorColor.g),\n        lutColor(tileCeil.x + floorColor.r, tileCeil.y + ceilColor.g),\n        lutColor(tileCeil.x + ceilColor.r,  tileCeil.y + floorColor.g),\n        lutColor(tileCeil.x + ceilColor.r,  tileCeil.y + ceilColor.g),\n        lutPrecisionFracts.r,\n        lutPrecisionFracts.g\n    );\n\n    // Interpolate between the blue values\n    vec3 interpolation = mix(lutColorFB, lutColorCB, lutPrecisionFracts.b);\n\n    // Mix the intensity and do premultiplie alpha\n    gl_FragColor = clamp(mix(inputColor, vec4(interpolation.rgb * inputColor.a, inputColor.a), u_intensity), 0.0, 1.0);\n}"));

  }

  public void bindImageTexture(GlTexture glTexture) {
    // glUniform and texture binding act on the program in use, so this program must be active when
    // any setter runs.
    if (imageLocation == -1) {
      imageLocation = getUniform("u_image");
    }
    // The image uses texture unit 0 and the LUT uses unit 1, so one draw can read both samplers.
    glTexture.bindTexture(imageLocation, GLES20.GL_TEXTURE0);
  }

  public void setIntensity(float intensity) {
    if (intensityLocation == -1) {
      intensityLocation = getUniform("u_intensity");
    }
    // 1 applies the LUT fully and 0 keeps the input; only the final colour is clamped, so values
    // above 1 push past the LUT colour.
    GLES20.glUniform1f(intensityLocation, intensity);
  }

  public void bindLutTexture(GlTexture glTexture) {
    if (lutTextureLocation == -1) {
      lutTextureLocation = getUniform("u_lutTexture");
    }
    glTexture.bindTexture(lutTextureLocation, GLES20.GL_TEXTURE1);
  }

  /**
   * Must equal the LUT texture's size in pixels, because the shader divides by it to get both
   * texel coordinates and channel ranges.
   */
  public void setTexRes(float texRes) {
    if (texResLocation == -1) {
      texResLocation = getUniform("u_texRes");
    }
    GLES20.glUniform1f(texResLocation, texRes);
  }

  public void setVTileCount(float vTileCount) {
    if (vTileCountLocation == -1) {
      vTileCountLocation = getUniform("u_vTileCount");
    }
    GLES20.glUniform1f(vTileCountLocation, vTileCount);
  }

  @Override
  public void onHandlesReleased() {
    // Each setter calls getUniform again the next time it is used.
    imageLocation = -1;
    hTileCountLocation = -1;
    intensityLocation = -1;
    texResLocation = -1;
    vTileCountLocation = -1;
    lutTextureLocation = -1;
  }

  /**
   * Blue has hTileCount times vTileCount levels, and texRes divided by each count gives the tile
   * width and height.
   */
  public void setHTileCount(float hTileCount) {
    if (hTileCountLocation == -1) {
      hTileCountLocation = getUniform("u_hTileCount");
    }
    GLES20.glUniform1f(hTileCountLocation, hTileCount);
  }
}
