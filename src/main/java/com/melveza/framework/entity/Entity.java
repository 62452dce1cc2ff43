/*
 * Empty abstract base type for entity classes, declaring no members.
 */
package com.melveza.framework.entity;

abstract public class Entity {

}
