package com.briletec;

public final class R {
}
