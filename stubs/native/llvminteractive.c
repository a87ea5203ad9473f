/* Stand-in for the app's native library llvminteractive: MyApplication only loads it; nothing is called. */
int llvminteractive_loaded = 1;
