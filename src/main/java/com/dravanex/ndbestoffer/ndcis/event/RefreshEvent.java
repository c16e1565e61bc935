/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.dravanex.ndbestoffer.ndcis.event;

public class RefreshEvent {
}
