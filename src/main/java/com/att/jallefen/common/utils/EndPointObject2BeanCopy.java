/*
 * Copies endpoint values from an object supplied at run time onto a GlobalUniqueEndpointsHolder by
 * matching field names through reflection. Object2BeanCopy walks the source's declared fields,
 * reads each as a String, and hands the name and value to applyValueForField. applyValueForField
 * sets the first field of the target with the same name.
 */
package com.att.jallefen.common.utils;

import java.lang.reflect.Field;

import textutil.StringUtils;

public class EndPointObject2BeanCopy {


    public static void Object2BeanCopy(Object lhx_sdk_endpoint, GlobalUniqueEndpointsHolder globalBean) {
        System.out.println("the endpoint come from JalleFenEndpointProviderPlugin:" + lhx_sdk_endpoint);
        // getDeclaredFields covers only the source's own class, so fields inherited from a
        // superclass are never copied.
        Field[] fields = lhx_sdk_endpoint.getClass().getDeclaredFields();
        if (fields == null || fields.length == 0) {
            System.out.println("field is null!");
            return;
        }

        System.out.println("the fields length of source Object:" + fields.length);

        for (Field sourceField : fields) {
            try {
                // modify field's accessible
                sourceField.setAccessible(true);
                // get name
                String key = sourceField.getName();
                // A field whose value is not a String makes this cast throw ClassCastException,
                // which neither catch handles, so it leaves the method.
                String value = (String) sourceField.get(lhx_sdk_endpoint);
                System.out.println("the value:" + key + "==***==>" + value);
                applyValueForField(key, globalBean, value);
            } catch (IllegalArgumentException e) {
                System.err.println(e.getMessage());
            } catch (IllegalAccessException e) {
                System.err.println(e.getMessage());
            }
        }

        // This prints the holder returned by the static getEndpointHolder, not necessarily the
        // globalBean argument.
        System.out.println("GlobalUniqueEndpointsHolder--->==>:" + GlobalUniqueEndpointsHolder.getEndpointHolder());

        // no need to return a target bean
        return;
    }


    private static void applyValueForField(String key, GlobalUniqueEndpointsHolder globalBean, String value) {
        // Empty names or values are skipped, so an empty source value never overwrites an endpoint
        // already held.
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value) || globalBean == null) {
            return;
        }

        Field[] fields = globalBean.getClass().getDeclaredFields();

        System.out.println("the fields size of GlobalUniqueEndpointsHolder is:" + fields.length);

        for (Field targetField : fields) {

            targetField.setAccessible(true);
            String targetfieldName = targetField.getName();

            // The match is exact and case-sensitive. Setting a field whose type cannot take a
            // String throws IllegalArgumentException, which is logged, and the loop goes on to the
            // next field.
            if (key.equals(targetfieldName)) {
                try {
                    System.out.println("applying:" + key + " for GlobalUniqueEndpointsHolder!");
                    targetField.set(globalBean, value);
                    break;
                } catch (IllegalArgumentException e) {
                    System.err.println("IllegalArgumentException:" + e.getMessage());
                } catch (IllegalAccessException e) {
                    System.err.println("IllegalAccessException:" + e.getMessage());
                }
            }
        }

    }


}
