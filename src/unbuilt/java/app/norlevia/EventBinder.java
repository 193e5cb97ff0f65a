/*
 * Connects a handler object's method to a view event through a dynamic proxy that implements the
 * event's listener interface. addEventMethod finds the view with ViewFinder, works out the setter
 * name, and either adds the method to a cached proxy or builds a new one. It then calls the setter
 * on the view through reflection. listenerCache keeps one proxy per ViewRef and listener
 * interface, shared across all calls. If the view is not found, the call does nothing, and the
 * reflection exceptions caught below are logged rather than thrown.
 */
package app.norlevia;

import android.text.TextUtils;
import android.view.View;

import com.dorrira.MyDroidLib.inject.DoubleKeyValueMap;
import com.dorrira.MyDroidLib.inject.EventListenerManager$DynamicHandler;
import com.dorrira.MyDroidLib.inject.InjectLog;
import com.dorrira.MyDroidLib.inject.annotation.Event;
import com.dalvarel.IProtocol.log.UniversalLogHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;

public abstract class EventBinder {

    public static final HashSet<String> eventNames = new HashSet<String>(2);

    /**
     * Keyed first by ViewRef equality and then by listener interface, so refs with the same ids
     * share one cached proxy.
     */
    public static final DoubleKeyValueMap<ViewRef, Class<?>, Object> listenerCache;

    static {

        eventNames.add("onClick");
        eventNames.add("onItemClick");
        listenerCache = new DoubleKeyValueMap<ViewRef, Class<?>, Object>();
    }

    public static void addEventMethod(

            final ViewFinder finder,
            final ViewRef view,
            final Event event,

            final Object handler,
            final Method method) {

        try {
            InjectLog.log("in addEventMethod,method :" + method) ;

            // A null result skips all binding, with no log entry.
            View view1 = finder.findView(view);
            if (view1 != null) {
                Class<?> listenerType = event.type();
                String listenerSetter =event. setter();

                // Worked example: for View.OnClickListener, getSimpleName gives "OnClickListener",
                // so the setter becomes "setOnClickListener".
                if(TextUtils.isEmpty(listenerSetter)){
                    listenerSetter ="set"+listenerType.getSimpleName();
                }
                String methodName = event.method();

                InjectLog.log("in addEventMethod,methodName:"+methodName);


                boolean b_update_new_delegate = false; //如果已经具有相同的监听,则不需要重新创建代理类,仅修改缓存的监听类的 新回调方法
                DoubleKeyValueMap<ViewRef, Class<?>, Object> listMap = listenerCache;
                Object listener = listMap.get(view, listenerType);
                if (listener != null) {
                    EventListenerManager$DynamicHandler dynamicHandler =
                            (EventListenerManager$DynamicHandler) Proxy.getInvocationHandler(listener);
                    // handler must be non-null, since equals is called on it.
                    b_update_new_delegate = handler.equals(dynamicHandler.getHandler());
                    if (b_update_new_delegate) {
                        dynamicHandler.addMethod(methodName, method);
                    }
                }

                // A new proxy replaces the cached one for this key. Methods added to the old proxy
                // are not copied into the new one.
                if (!b_update_new_delegate) {

                    EventListenerManager$DynamicHandler dynamicHandler = new EventListenerManager$DynamicHandler(handler);
                    dynamicHandler.addMethod(methodName,method);
                    // The proxy implements only the listener interface and is defined through that
                    // interface's class loader.
                    listener = Proxy.newProxyInstance(
                            listenerType.getClassLoader(),
                            new Class<?>[] { listenerType },
                            dynamicHandler



                            );
                    listMap.put(view,listenerType,listener);
                }
                InjectLog.log("in addEventMethod,listenerType :"+listenerType) ;
                InjectLog.log("in addEventMethod,listener :"+listener) ;
                // getMethod finds only public methods whose single parameter type is exactly
                // listenerType. If no such method exists, NoSuchMethodException is logged below.
                Method setEventListenerMethod=  view1.getClass().getMethod(listenerSetter, listenerType);
                setEventListenerMethod.invoke(view1, listener);
            }
        } catch (IllegalArgumentException ex) {
            // Each caught exception is logged under one tag and swallowed, so the caller gets no
            // sign that binding failed.
            UniversalLogHolder.e("EventListenerManager", "Exception:" + ex.getMessage());
        } catch (NoSuchMethodException ex) {

            UniversalLogHolder.e("EventListenerManager", "Exception:" + ex.getMessage());
        } catch (SecurityException ex) {

            UniversalLogHolder.e("EventListenerManager", "Exception:" + ex.getMessage());
        } catch (IllegalAccessException ex) {

            UniversalLogHolder.e("EventListenerManager", "Exception:" + ex.getMessage());
        } catch (InvocationTargetException ex) {
            UniversalLogHolder.e("EventListenerManager", "Exception:" + ex.getMessage());
        }
    }
}
