package com.alibaba.android.arouter.routes

// Generated route parameter maps of the route tables: argument name to type (8 = String), by kind.
class AiRouteExtras(kind: Int) : HashMap<String, Int>() {
    init {
        if (kind == 1 || kind == 4) put("title", 8)
        put("info", 8)
    }
}

class CommonRouteExtras(kind: Int) : HashMap<String, Int>() {
    init {
        put("title", 8)
        put("info", 8)
    }
}

class ProductRouteExtras(kind: Int) : HashMap<String, Int>() {
    init {
        put("title", 8)
        put("info", 8)
    }
}

class UserRouteExtras(kind: Int) : HashMap<String, Int>() {
    init {
        if (kind == 1) put("title", 8)
        put("info", 8)
    }
}
