window.unpacked = true;
