package com.melveza.scm.main.entity;

/**
 * Class lookup reply; no field is read yet.
 */
public class GetClassModel {
}
