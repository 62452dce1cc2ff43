package com.melveza.scm.main.entity;

/**
 * Course reply for teachers; no field is read yet.
 */
public class MainCourseModel {
}
