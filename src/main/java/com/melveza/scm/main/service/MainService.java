/*
 * An empty subclass of AbstractWebservice; it adds no fields or methods.
 */
package com.melveza.scm.main.service;

import com.melveza.framework.network.AbstractWebservice;

public class MainService extends AbstractWebservice {
}
