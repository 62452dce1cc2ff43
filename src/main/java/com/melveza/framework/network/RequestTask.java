/*
 * Task subclass that performs one WebserviceRequest call and returns its outcome as a one-element
 * array. The number of arguments alone picks the call: 2, 3 and 4 go to requestServer overloads, 5
 * goes to sendPost and 6 goes to sendPicPost. Case 5 reads only the first four values and case 6
 * only the first three.
 */
package com.melveza.framework.network;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestTask extends Task<Object, Object> {                 // 网络请求任务类

    public RequestTask(Task.TaskListener listener) {
        super(listener);
    }

    @Override
    protected Object[] doInBackground(Object... values) {
        Object obj = null;
        try {
            // Any other count, including 0 or 1, falls to default and yields an array holding
            // null.
            switch (values.length) {

                case 2:																	    // 直接请求网络
                    obj = new WebserviceRequest().requestServer(values[0],
                            (TypeToken) values[1]);
                    break;
                case 3:																	    // 直接请求网络(有参数列表)
                    obj = new WebserviceRequest().requestServer((String) values[0],
                            (TypeToken) values[1],
                            (HashMap) values[2]);
                    break;

                case 4:																	    // 直接请求网络
                    obj = new WebserviceRequest().requestServer((String) values[0],
                            (TypeToken) values[1], (String) values[2]);
                    break;

                case 5:                                                                     // 发request
                    obj = new WebserviceRequest().sendPost((String) values[0],
                            (Map) values[1], (List) values[2], (TypeToken) values[3]);
                    break;

                case 6:                                                                     // 发request
                    obj = new WebserviceRequest().sendPicPost((String) values[0], (String) values[1], (TypeToken) values[2]);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Any exception, including a ClassCastException from an argument of the wrong type, is
            // returned as the single element instead of thrown, so callers must check whether the
            // element is an Exception.
            return new Object[]{e};
        }

        return new Object[]{obj};
    }


}
