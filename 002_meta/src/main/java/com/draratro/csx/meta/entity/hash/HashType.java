/*
 * Lists the hash kinds; CHANNEL is the only one defined.
 */
package com.draratro.csx.meta.entity.hash;

public enum HashType {
	CHANNEL;
}
