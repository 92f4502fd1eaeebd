/* Stand-in for the Tencent Cloud face-verify SDK (com.tencent.cloud.huiyansdkface) in this build. */
package com.tencent.cloud.huiyansdkface.wejson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class WeJson {

    /**
     * Captures a generic type: subclass it anonymously, e.g.
     * {@code new TypeToken<List<Bean>>(){}.type()}, and type() answers List&lt;Bean&gt;.
     */
    public abstract static class TypeToken<T> {
        private final Type type;

        protected TypeToken() {
            Type superclass = getClass().getGenericSuperclass();
            if (!(superclass instanceof ParameterizedType)) {
                throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>(){}");
            }
            type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }

        public Type type() {
            return type;
        }
    }
}
