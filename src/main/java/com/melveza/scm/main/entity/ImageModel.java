package com.melveza.scm.main.entity;

/**
 * An image of the rearing screen; no field is read yet.
 */
public class ImageModel {
}
