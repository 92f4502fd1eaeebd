/*
 * Converts an NV21 frame to packed RGB bytes in plain Java. Each pixel is written straight to its
 * rotated position, so no second pass is needed, and the output size is reported back through
 * sizeXY. The caller supplies both buffers; clamp turns each channel's fixed-point sum into a
 * byte.
 */
package com.meldavik.yuvtorgb;

/**
 * 相机预览帧（NV21）转 RGB24 并按方向旋转，Java 实现。
 */
public final class ImageNdk {
    private ImageNdk() {
    }

    /**
     * sizeXY 传入帧的宽高，旋转 90/270 度后改写为新的宽高；direction 为顺时针角度，其它值不旋转。
     * rgb24 按 R、G、B 顺序写入，长度至少为 宽 x 高 x 3。
     */
    public static void nativeNV21ToRGB24(byte[] nv21, byte[] rgb24, int[] sizeXY, int direction) {
        int width = sizeXY[0];
        int height = sizeXY[1];
        int frameSize = width * height;
        boolean swap = direction == 90 || direction == 270;
        int outWidth = swap ? height : width;
        for (int y = 0; y < height; y++) {
            // Each chroma row serves two luma rows and holds interleaved V,U pairs; x & ~1 picks
            // the pair shared by columns x and x+1, so x = 5 reads from offset 4.
            int uvRow = frameSize + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = Math.max((nv21[y * width + x] & 0xff) - 16, 0) * 1192;
                int v = (nv21[uvRow + (x & ~1)] & 0xff) - 128;
                int u = (nv21[uvRow + (x & ~1) + 1] & 0xff) - 128;
                int outX;
                int outY;
                switch (direction) {
                    case 90:
                        outX = height - 1 - y;
                        outY = x;
                        break;
                    case 180:
                        outX = width - 1 - x;
                        outY = height - 1 - y;
                        break;
                    case 270:
                        outX = y;
                        outY = width - 1 - x;
                        break;
                    default:
                        outX = x;
                        outY = y;
                        break;
                }
                // Example: width 4, height 2, direction 90 gives outWidth 2, and pixel x=3, y=0
                // lands at outX 1, outY 3, byte offset (3*2+1)*3 = 21.
                int out = (outY * outWidth + outX) * 3;
                rgb24[out] = clamp(luma + 1634 * v);
                rgb24[out + 1] = clamp(luma - 833 * v - 400 * u);
                rgb24[out + 2] = clamp(luma + 2066 * u);
            }
        }
        if (swap) {
            sizeXY[0] = height;
            sizeXY[1] = width;
        }
    }

    private static byte clamp(int value) {
        // The sums carry ten fractional bits; capping at 262143 before the shift keeps the result
        // within 0..255.
        return (byte) (Math.min(Math.max(value, 0), 262143) >> 10);
    }
}
