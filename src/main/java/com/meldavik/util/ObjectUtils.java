package com.meldavik.util;

public class ObjectUtils {

    private ObjectUtils() {
        // Throwing also blocks instantiation through reflection.
        throw new AssertionError();
    }

    /**
     * 比较两个对象的大小
     *
     * @param lhs 参数1
     * @param rhs 参数2
     * @param <V> 比较的对象类型
     * @return 比较结果 -1:lhs小于rhs,0:lhs等于rhs, 1.lhs大于rhs
     */
    public static <V> int compare(V lhs, V rhs) {
        // Null sorts before any non-null value, and two nulls are equal.
        if (lhs == null) {
            return rhs == null ? 0 : -1;
        }
        if (rhs == null) {
            return 1;
        }
        // A non-null lhs must implement Comparable, or the cast throws ClassCastException.
        return ((Comparable) lhs).compareTo(rhs);
    }

    /**
     * 比较两个对象是否相同
     *
     * @param obj1 目标1
     * @param obj2 目标2
     * @return 是否相同
     */
    public static boolean isEquals(Object obj1, Object obj2) {
        // The identity test handles two nulls and the same reference before equals is called.
        return obj1 == obj2 || (obj1 == null ? obj2 == null : obj1.equals(obj2));
    }

    /**
     * null转换成String类型
     *
     * @param object 对象
     * @return String结果
     */
    public static String nullStrToEmpty(Object object) {
        // Strings are returned as they are, and null becomes an empty string.
        return object == null ? "" : (object instanceof String ? (String) object : object.toString());
    }

    /**
     * 装箱转拆箱
     *
     * @param integers Integer[]
     * @return int[]
     */
    public static int[] transformIntArray(Integer[] integers) {
        int[] ints = new int[integers.length];
        for (int i = 0; i < integers.length; i++) {
            // A null element throws NullPointerException on unboxing.
            ints[i] = integers[i];
        }
        return ints;
    }

    /**
     * 拆箱转装箱
     *
     * @param ints int[]
     * @return Integer[]
     */
    public static Integer[] transformIntArray(int[] ints) {
        Integer[] integers = new Integer[ints.length];
        for (int i = 0; i < ints.length; i++) {
            integers[i] = ints[i];
        }
        return integers;
    }

    /**
     * 装箱转拆箱
     *
     * @param longs Long[]
     * @return long[]
     */
    public static long[] transformLongArray(Long[] longs) {
        long[] _longs = new long[longs.length];
        for (int i = 0; i < longs.length; i++) {
            // A null element throws NullPointerException on unboxing.
            _longs[i] = longs[i];
        }
        return _longs;
    }

    /**
     * 拆箱转装箱
     *
     * @param longs long[]
     * @return Long[]
     */
    public static Long[] transformLongArray(long[] longs) {
        Long[] _longs = new Long[longs.length];
        for (int i = 0; i < longs.length; i++) {
            _longs[i] = longs[i];
        }
        return _longs;
    }
}
