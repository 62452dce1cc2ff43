/*
 * A Task that creates a MainService when it is constructed. Its background step has no cases for
 * the task id, so it always returns a one-element array wrapping the object field.
 */
package com.melveza.scm.main.task;

import com.melveza.framework.Task;
import com.melveza.scm.main.service.MainService;

public class MainTask extends Task<Object, Object> {

    private MainService mainService;
    private Object object;
    public MainTask(TaskListener taskListener) {
        super(taskListener);
        mainService = new MainService();
    }




    @Override
    protected Object[] doInBackground(Object... params) {
        switch (getId()) {

        }

        return new Object[]{object};
    }

}
