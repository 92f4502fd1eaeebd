/*
 * Forces one xdpi value onto the DisplayMetrics objects held by Resources instances, through the
 * getDisplayMetrics() result and through reflection over declared fields. The first scan walks the
 * Resources class chain and keeps each field that yields a DisplayMetrics in the static
 * metricsFields cache. Later calls reuse that cache instead of scanning again. resetXdpi sends the
 * system display's own xdpi back through the same path.
 */
package app.display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lorriren.xaid.common.utils.xaid.Utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link android.util.DisplayMetrics} 修复工具类
 *
 * <p>通过反射修改Resources中所有DisplayMetrics对象的xdpi。</p>
 */
@SuppressWarnings("JavadocReference")
public final class DisplayMetricsFixer {
    /**
     * 缓存 {@link android.util.DisplayMetrics} 字段
     */
    public static List<Field> metricsFields;

    /**
     * 修改目标DPI
     *
     * @param resources 资源对象
     * @param targetDpi 目标DPI
     */
    public static void setXdpi(Resources resources, float targetDpi) {
        // 修改即将返回的对象
        resources.getDisplayMetrics().xdpi = targetDpi;
        // 修改APP的对象
        Utils.getApplication().getResources().getDisplayMetrics().xdpi = targetDpi;
        // 修改所有资源DisplayMetrics
        scanAndApplyMetrics(resources, targetDpi);
    }

    /**
     * 使用已缓存的字段列表更新DisplayMetrics
     *
     * @param targetResources 资源对象
     * @param targetXdpi      目标DPI
     */
    public static void updateCachedMetrics(Resources targetResources, float targetXdpi) {
        // metricsFields must be non-null; scanAndApplyMetrics calls this only after the first scan
        // has filled it. Each failing read, such as a cached field that does not belong to the
        // given object's class, is caught and that field is skipped.
        for (Field metricsField : metricsFields) {
            try {
                DisplayMetrics metrics = (DisplayMetrics) metricsField.get(targetResources);

                if (metrics != null) {
                    metrics.xdpi = targetXdpi;
                }
            } catch (Exception e) {
                "applyMetricsFields: ".concat(e.toString());
            }
        }
    }

    /**
     * 扫描并应用DisplayMetrics
     *
     * @param targetResources 资源对象
     * @param targetXdpi      目标DPI
     */
    public static void scanAndApplyMetrics(Resources targetResources, float targetXdpi) {
        // The cache is built from the class of the first Resources passed in and is then used for
        // every later object, whatever its class.
        if (metricsFields == null) {
            metricsFields = new ArrayList<>();
            Class<?> targetClass = targetResources.getClass();
            Field[] superFields = targetClass.getDeclaredFields();

            // Each pass handles one class's declared fields and then moves to its superclass,
            // stopping once getSuperclass returns null or a class declares no fields.
            while (superFields != null && superFields.length > 0) {
                for (Field superField : superFields) {
                    // 确保为DisplayMetrics对象
                    if (superField.getType().isAssignableFrom(DisplayMetrics.class)) {
                        // The type test also admits fields declared as a supertype of
                        // DisplayMetrics, such as Object. Reading one that holds another type
                        // fails the cast in readMetricsField and yields null, so that field is not
                        // cached.
                        superField.setAccessible(true);

                        // 获取DisplayMetrics对象确保后续操作有效
                        DisplayMetrics metrics = readMetricsField(targetResources, superField);

                        if (metrics != null) {
                            // 保存字段对象用于字段值更新
                            metricsFields.add(superField);
                            metrics.xdpi = targetXdpi;
                        }
                    }
                }

                targetClass = targetClass.getSuperclass();

                if (targetClass != null) {
                    superFields = targetClass.getDeclaredFields();
                } else {
                    // 所有父类均已判断无需继续
                    break;
                }
            }
        } else {
            updateCachedMetrics(targetResources, targetXdpi);
        }
    }

    /**
     * 恢复DPI
     */
    public static void resetXdpi() {
        // Resources.getSystem() holds the system display values, so this writes the system xdpi
        // into the application's metrics and into the system Resources fields.
        float defaultXdpi = Resources.getSystem().getDisplayMetrics().xdpi;

        // 恢复系统默认DPI
        setXdpi(Resources.getSystem(), defaultXdpi);
    }

    /**
     * 获取资源对象中DisplayMetrics对象
     *
     * @param resources 资源对象
     * @param field     字段
     * @return DisplayMetrics对象
     */
    public static DisplayMetrics readMetricsField(Resources resources, Field field) {
        try {
            return (DisplayMetrics) field.get(resources);
        } catch (Exception e) {
            "getMetricsFromField: ".concat(e.toString());
        }

        return null;
    }
}
