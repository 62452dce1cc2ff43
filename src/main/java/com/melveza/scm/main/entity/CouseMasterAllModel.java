package com.melveza.scm.main.entity;

/**
 * Course reply for non-campus users; no field is read yet.
 */
public class CouseMasterAllModel {
}
