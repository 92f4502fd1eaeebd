/*
 * The same shape as CompressFilter, with the method named apply.
 */
package compress;

/**
 * 决定某个路径的图片是否压缩（false 时原样返回）。
 */
public interface CompressionFilter {

    boolean apply(String path);
}
