package app.register.hilt

// Default value in milliseconds
var timeoutMillis: Long = 2* 60_000 // 2 minutes
