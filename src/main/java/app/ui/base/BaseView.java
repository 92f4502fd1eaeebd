package app.ui.base;

/**
 * 视图层基类接口
 * <p>
 * MVP架构中的View层标记接口，不定义任何方法
 */
public interface BaseView {
}
